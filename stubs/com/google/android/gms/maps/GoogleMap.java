// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): the map of one MapView. It keeps what is put on it (markers, circles), the
// camera (target and zoom), the map type and the layers, and the view draws them plainly: a
// background colour for the map type, circles, and each marker as a dot. Screen points and
// positions are related by the Web Mercator projection that Maps uses (256 dp across the world at
// zoom 0, the camera target at the centre of the view). A tap on the view reaches the marker click
// listener when it hits a marker and the map click listener otherwise; a drag pans the camera.
// Callbacks come on the main Looper, as in Maps.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
  public static final int MAP_TYPE_NONE = 0;
  public static final int MAP_TYPE_NORMAL = 1;
  public static final int MAP_TYPE_SATELLITE = 2;
  public static final int MAP_TYPE_TERRAIN = 3;
  public static final int MAP_TYPE_HYBRID = 4;

  private static final float MIN_ZOOM = 2;
  private static final float MAX_ZOOM = 21;
  private static final double EARTH_RADIUS = 6378137;

  private final MapView mapView;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final UiSettings uiSettings = new UiSettings(this);
  private final List<Marker> markers = new ArrayList<>();
  private final List<Circle> circles = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private LatLng target = new LatLng(0, 0);
  private float zoom = MIN_ZOOM;
  private int mapType = MAP_TYPE_NORMAL;
  private boolean trafficEnabled;
  private boolean myLocationEnabled;
  private boolean cameraIdlePending;

  private OnMapClickListener onMapClickListener;
  private OnMarkerClickListener onMarkerClickListener;
  private OnCameraIdleListener onCameraIdleListener;
  private OnMyLocationButtonClickListener onMyLocationButtonClickListener;

  GoogleMap(MapView mapView) {
    this.mapView = mapView;
  }

  /** Removes every marker and circle. */
  public void clear() {
    markers.clear();
    circles.clear();
    mapView.invalidate();
  }

  @Nullable
  public Marker addMarker(@NonNull MarkerOptions options) {
    if (options.getPosition() == null) {
      throw new IllegalArgumentException("Position cannot be null");
    }
    Marker marker = new Marker(options);
    markers.add(marker);
    mapView.invalidate();
    return marker;
  }

  @NonNull
  public Circle addCircle(@NonNull CircleOptions options) {
    if (options.getCenter() == null) {
      throw new IllegalArgumentException("Center cannot be null");
    }
    Circle circle = new Circle(options, mapView::invalidate);
    circles.add(circle);
    mapView.invalidate();
    return circle;
  }

  public void moveCamera(@NonNull CameraUpdate update) {
    apply(update);
  }

  /** Applies the change at once (there is no animation to watch). */
  public void animateCamera(@NonNull CameraUpdate update) {
    apply(update);
  }

  /** Applies the change at once, then tells callback that it finished. */
  public void animateCamera(@NonNull CameraUpdate update, int durationMs,
      @Nullable CancelableCallback callback) {
    apply(update);
    if (callback != null) {
      mainHandler.post(callback::onFinish);
    }
  }

  private void apply(CameraUpdate update) {
    if (update.target != null) {
      target = update.target;
    }
    if (!Float.isNaN(update.zoom)) {
      zoom = update.zoom;
    }
    zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom + update.zoomBy));
    cameraMoved();
  }

  /**
   * Redraws, and then tells the idle listener (the one set by then) that the camera stopped; moves
   * made before that come as one stop.
   */
  private void cameraMoved() {
    mapView.invalidate();
    if (!cameraIdlePending) {
      cameraIdlePending = true;
      mainHandler.post(() -> {
        cameraIdlePending = false;
        if (onCameraIdleListener != null) {
          onCameraIdleListener.onCameraIdle();
        }
      });
    }
  }

  @NonNull
  public CameraPosition getCameraPosition() {
    return CameraPosition.fromLatLngZoom(target, zoom);
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int type) {
    mapType = type;
    mapView.invalidate();
  }

  public boolean isTrafficEnabled() {
    return trafficEnabled;
  }

  public void setTrafficEnabled(boolean enabled) {
    trafficEnabled = enabled;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  /** Turning the my-location layer on needs a location permission, as in Maps. */
  public void setMyLocationEnabled(boolean enabled) {
    Context context = mapView.getContext();
    if (enabled
        && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      throw new SecurityException(
          "my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
    }
    myLocationEnabled = enabled;
    updateMyLocationButton();
  }

  @NonNull
  public UiSettings getUiSettings() {
    return uiSettings;
  }

  void updateMyLocationButton() {
    mapView.setMyLocationButtonVisible(myLocationEnabled && uiSettings.isMyLocationButtonEnabled());
  }

  public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
    onMapClickListener = listener;
  }

  public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
    onMarkerClickListener = listener;
  }

  public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
    onCameraIdleListener = listener;
  }

  public void setOnMyLocationButtonClickListener(@Nullable OnMyLocationButtonClickListener listener) {
    onMyLocationButtonClickListener = listener;
  }

  /** There are no tiles to load, so the map counts as loaded: callback is told at once. */
  public void setOnMapLoadedCallback(@Nullable OnMapLoadedCallback callback) {
    if (callback != null) {
      mainHandler.post(callback::onMapLoaded);
    }
  }

  /** Draws the map (without the controls) into a bitmap the size of the view; null when it has no size yet. */
  public void snapshot(@NonNull SnapshotReadyCallback callback) {
    Bitmap bitmap = null;
    if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
      bitmap = Bitmap.createBitmap(mapView.getWidth(), mapView.getHeight(), Bitmap.Config.ARGB_8888);
      draw(new Canvas(bitmap));
    }
    Bitmap snapshot = bitmap;
    mainHandler.post(() -> callback.onSnapshotReady(snapshot));
  }

  /** A tap at (x, y) in the view: the topmost marker within 24 dp of it, else the map. */
  void tap(float x, float y) {
    float hitRadius = 24 * mapView.getResources().getDisplayMetrics().density;
    for (int i = markers.size() - 1; i >= 0; i--) {
      Marker marker = markers.get(i);
      PointF point = toScreenLocation(marker.getPosition());
      if (Math.hypot(point.x - x, point.y - y) <= hitRadius) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
          // Maps' default: the camera goes to the marker and its info window opens.
          marker.showInfoWindow();
          target = marker.getPosition();
          cameraMoved();
        }
        return;
      }
    }
    if (onMapClickListener != null) {
      onMapClickListener.onMapClick(fromScreenLocation(x, y));
    }
  }

  /** A drag by (dx, dy) pixels moves the map with the finger. */
  void pan(float dx, float dy) {
    target = fromScreenLocation(mapView.getWidth() / 2f - dx, mapView.getHeight() / 2f - dy);
    cameraMoved();
  }

  void myLocationButtonClicked() {
    // Maps' default (going to the device's location) needs its location layer, which this map
    // does not have, so only the listener acts.
    if (onMyLocationButtonClickListener != null) {
      onMyLocationButtonClickListener.onMyLocationButtonClick();
    }
  }

  /** Width of the world in pixels at the current zoom. */
  private double worldSize() {
    return 256 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
  }

  private static double worldX(LatLng position) {
    return (position.longitude + 180) / 360;
  }

  private static double worldY(LatLng position) {
    double sin = Math.sin(Math.toRadians(position.latitude));
    sin = Math.max(-0.9999, Math.min(0.9999, sin));
    return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
  }

  private PointF toScreenLocation(LatLng position) {
    double size = worldSize();
    return new PointF(
        (float) ((worldX(position) - worldX(target)) * size + mapView.getWidth() / 2.0),
        (float) ((worldY(position) - worldY(target)) * size + mapView.getHeight() / 2.0));
  }

  private LatLng fromScreenLocation(float x, float y) {
    double size = worldSize();
    double worldX = worldX(target) + (x - mapView.getWidth() / 2.0) / size;
    double worldY = worldY(target) + (y - mapView.getHeight() / 2.0) / size;
    double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - worldY) * 2 * Math.PI)) - Math.PI / 2);
    return new LatLng(latitude, worldX * 360 - 180);
  }

  void draw(Canvas canvas) {
    switch (mapType) {
      case MAP_TYPE_SATELLITE:
      case MAP_TYPE_HYBRID:
        canvas.drawColor(0xFF3B4A36);
        break;
      case MAP_TYPE_TERRAIN:
        canvas.drawColor(0xFFDCE3CF);
        break;
      case MAP_TYPE_NORMAL:
        canvas.drawColor(0xFFE8E4DC);
        break;
      default:
        canvas.drawColor(0xFFF5F5F5);
        break;
    }
    double size = worldSize();
    for (Circle circle : circles) {
      PointF center = toScreenLocation(circle.getCenter());
      double metersPerPixel =
          Math.cos(Math.toRadians(circle.getCenter().latitude)) * 2 * Math.PI * EARTH_RADIUS / size;
      float radius = (float) (circle.getRadius() / metersPerPixel);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(circle.getFillColor());
      canvas.drawCircle(center.x, center.y, radius, paint);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(circle.getStrokeWidth());
      paint.setColor(circle.getStrokeColor());
      canvas.drawCircle(center.x, center.y, radius, paint);
    }
    float dot = 6 * mapView.getResources().getDisplayMetrics().density;
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.RED);
    for (Marker marker : markers) {
      PointF point = toScreenLocation(marker.getPosition());
      canvas.drawCircle(point.x, point.y, dot, paint);
    }
  }

  public interface OnMapClickListener {
    void onMapClick(@NonNull LatLng point);
  }

  public interface OnMarkerClickListener {
    /** True when the listener handled the click, so the default (go to it, open its info window) is skipped. */
    boolean onMarkerClick(@NonNull Marker marker);
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  public interface OnMyLocationButtonClickListener {
    boolean onMyLocationButtonClick();
  }

  public interface OnMapLoadedCallback {
    void onMapLoaded();
  }

  public interface SnapshotReadyCallback {
    void onSnapshotReady(@Nullable Bitmap snapshot);
  }

  public interface CancelableCallback {
    void onFinish();

    void onCancel();
  }
}
