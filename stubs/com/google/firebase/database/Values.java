// Part of the stand-in for Firebase Realtime Database (a server that is not available here):
// turns the values given to setValue into nodes of the in-process tree and back into the class
// that getValue asks for.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
  private Values() {}

  /**
   * A String, Boolean or number is a leaf (whole numbers become Long, others Double); a map, a list
   * (keys "0", "1", ...) or an object (its bean properties: getters and public fields) becomes a
   * map of child nodes. Null children are left out, and a map with no children is null.
   */
  static Object toNode(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean) {
      return value;
    }
    if (value instanceof Number) {
      double number = ((Number) value).doubleValue();
      if (value instanceof Double || value instanceof Float) {
        return number == Math.rint(number) && Math.abs(number) < 0x1p63 ? (Object) (long) number : number;
      }
      return ((Number) value).longValue();
    }
    Map<String, Object> node = new TreeMap<>();
    if (value instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        putChild(node, String.valueOf(entry.getKey()), entry.getValue());
      }
    } else if (value instanceof List) {
      List<?> list = (List<?>) value;
      for (int i = 0; i < list.size(); i++) {
        putChild(node, String.valueOf(i), list.get(i));
      }
    } else {
      try {
        for (Method method : value.getClass().getMethods()) {
          String property = propertyOfGetter(method);
          if (property != null) {
            putChild(node, property, method.invoke(value));
          }
        }
        for (Field field : value.getClass().getFields()) {
          if (!Modifier.isStatic(field.getModifiers()) && !node.containsKey(field.getName())) {
            putChild(node, field.getName(), field.get(value));
          }
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Cannot read the properties of " + value.getClass(), e);
      }
    }
    return node.isEmpty() ? null : node;
  }

  private static void putChild(Map<String, Object> node, String key, Object value) {
    Object child = toNode(value);
    if (child != null) {
      node.put(key, child);
    }
  }

  /** "getLatitude" and "isShown" name the properties "latitude" and "shown"; others give null. */
  private static String propertyOfGetter(Method method) {
    String name = method.getName();
    if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
        || method.getDeclaringClass() == Object.class) {
      return null;
    }
    String rest;
    if (name.startsWith("get") && name.length() > 3) {
      rest = name.substring(3);
    } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
      rest = name.substring(2);
    } else {
      return null;
    }
    return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
  }

  /** A deep copy, so that a snapshot does not change with later writes. */
  static Object copy(Object node) {
    if (!(node instanceof Map)) {
      return node;
    }
    Map<String, Object> copy = new TreeMap<>();
    for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
      copy.put((String) entry.getKey(), copy(entry.getValue()));
    }
    return copy;
  }

  /**
   * The node as type: Object gives the plain value (maps stay maps), String and Boolean need that
   * leaf, Long, Integer and Double take any number, a Map type takes a map node, and any other
   * class is made with its no-argument constructor and filled through its setters or public
   * fields.
   */
  @SuppressWarnings("unchecked")
  static <T> T fromNode(Object node, Class<T> type) {
    if (node == null) {
      return null;
    }
    if (type == Object.class) {
      return (T) copy(node);
    }
    if (type == String.class || type == Boolean.class || type == boolean.class) {
      if (type == String.class ? node instanceof String : node instanceof Boolean) {
        return (T) node;
      }
    } else if (type == Long.class || type == long.class
        || type == Integer.class || type == int.class
        || type == Double.class || type == double.class) {
      if (node instanceof Number) {
        Number number = (Number) node;
        if (type == Long.class || type == long.class) {
          return (T) Long.valueOf(number.longValue());
        }
        if (type == Integer.class || type == int.class) {
          return (T) Integer.valueOf(number.intValue());
        }
        return (T) Double.valueOf(number.doubleValue());
      }
    } else if (node instanceof Map) {
      if (type.isAssignableFrom(TreeMap.class)) {
        return (T) copy(node);
      }
      return toObject((Map<?, ?>) node, type);
    }
    throw new IllegalArgumentException(
        "Failed to convert value of type " + node.getClass().getName() + " to " + type.getName());
  }

  private static <T> T toObject(Map<?, ?> node, Class<T> type) {
    T object;
    try {
      object = type.getDeclaredConstructor().newInstance();
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(
          "Class " + type.getName() + " does not define a no-argument constructor.", e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot make " + type.getName(), e);
    }
    for (Map.Entry<?, ?> entry : node.entrySet()) {
      String key = (String) entry.getKey();
      String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
      try {
        boolean done = false;
        for (Method method : type.getMethods()) {
          if (method.getName().equals(setter) && method.getParameterCount() == 1) {
            method.invoke(object, fromNode(entry.getValue(), method.getParameterTypes()[0]));
            done = true;
            break;
          }
        }
        if (!done) {
          Field field = type.getField(key);
          field.set(object, fromNode(entry.getValue(), field.getType()));
        }
      } catch (NoSuchFieldException e) {
        // Firebase leaves out a child that the class has no setter or field for.
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Cannot set " + key + " on " + type.getName(), e);
      }
    }
    return object;
  }
}
