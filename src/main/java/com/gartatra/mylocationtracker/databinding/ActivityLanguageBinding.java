/*
 * Wraps the inflated activity_language layout and gives typed, non-null handles to its root
 * ConstraintLayout, the language CardViews, their cardTick ImageViews, a nested ConstraintLayout
 * and the goToMain and idBackArrow images. Callers get an instance only through inflate or bind.
 * Both inflate overloads end in bind, which looks up every view by resource ID and hands all of
 * them to the private constructor. Every field is final, so the views captured at bind time stay
 * fixed for the life of the binding.
 */
package com.gartatra.mylocationtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartatra.mylocationtracker.R;

/**
 * Implements ViewBinding so callers can reach the layout root through the interface's getRoot.
 * Every public field is checked for null in bind before an instance exists, so holders of a
 * binding never see a null view.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. It stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card and tick fields share a language name, as arabicId with cardTickArabicId. Each field name
   * is spelled from its layout ID, here arabic_id.
   */
  @NonNull
  public final CardView arabicId;

  @NonNull
  public final CardView bengaliId;

  @NonNull
  public final CardView brazilianId;

  @NonNull
  public final ImageView cardTickArabicId;

  @NonNull
  public final ImageView cardTickBengaliId;

  @NonNull
  public final ImageView cardTickBrazilianId;

  @NonNull
  public final ImageView cardTickChineseId;

  @NonNull
  public final ImageView cardTickEnglishId;

  @NonNull
  public final ImageView cardTickHebrewId;

  @NonNull
  public final ImageView cardTickHindiId;

  /**
   * The tick is named cardTickIndonesiaId while its card is indonesianId, because their layout IDs
   * are card_tick_indonesia_id and indonesian_id. Code that pairs cards with ticks by name has to
   * use these exact spellings.
   */
  @NonNull
  public final ImageView cardTickIndonesiaId;

  @NonNull
  public final ImageView cardTickNigerianId;

  @NonNull
  public final ImageView cardTickPersianId;

  @NonNull
  public final ImageView cardTickRussianId;

  @NonNull
  public final ImageView cardTickSpanishId;

  @NonNull
  public final ImageView cardTickUrduId;

  @NonNull
  public final CardView chineseId;

  /**
   * A nested view with the ID constraintLayout, distinct from rootView even though both have the
   * type ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView englishId;

  @NonNull
  public final ImageView goToMain;

  @NonNull
  public final CardView hebrewId;

  @NonNull
  public final CardView hindiId;

  @NonNull
  public final ImageView idBackArrow;

  @NonNull
  public final CardView indonesianId;

  @NonNull
  public final CardView nigerianId;

  @NonNull
  public final CardView persianId;

  @NonNull
  public final CardView russianId;

  @NonNull
  public final CardView spanishId;

  @NonNull
  public final CardView urduId;

  /**
   * Private, so bind is the only way to build an instance, and the lookups that run before it
   * guarantee every argument is non-null. Arguments are positional. Swapping two of the same type,
   * such as two CardViews, still compiles but binds the wrong view to a field.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView arabicId,
      @NonNull CardView bengaliId, @NonNull CardView brazilianId,
      @NonNull ImageView cardTickArabicId, @NonNull ImageView cardTickBengaliId,
      @NonNull ImageView cardTickBrazilianId, @NonNull ImageView cardTickChineseId,
      @NonNull ImageView cardTickEnglishId, @NonNull ImageView cardTickHebrewId,
      @NonNull ImageView cardTickHindiId, @NonNull ImageView cardTickIndonesiaId,
      @NonNull ImageView cardTickNigerianId, @NonNull ImageView cardTickPersianId,
      @NonNull ImageView cardTickRussianId, @NonNull ImageView cardTickSpanishId,
      @NonNull ImageView cardTickUrduId, @NonNull CardView chineseId,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView englishId,
      @NonNull ImageView goToMain, @NonNull CardView hebrewId, @NonNull CardView hindiId,
      @NonNull ImageView idBackArrow, @NonNull CardView indonesianId, @NonNull CardView nigerianId,
      @NonNull CardView persianId, @NonNull CardView russianId, @NonNull CardView spanishId,
      @NonNull CardView urduId) {
    this.rootView = rootView;
    this.arabicId = arabicId;
    this.bengaliId = bengaliId;
    this.brazilianId = brazilianId;
    this.cardTickArabicId = cardTickArabicId;
    this.cardTickBengaliId = cardTickBengaliId;
    this.cardTickBrazilianId = cardTickBrazilianId;
    this.cardTickChineseId = cardTickChineseId;
    this.cardTickEnglishId = cardTickEnglishId;
    this.cardTickHebrewId = cardTickHebrewId;
    this.cardTickHindiId = cardTickHindiId;
    this.cardTickIndonesiaId = cardTickIndonesiaId;
    this.cardTickNigerianId = cardTickNigerianId;
    this.cardTickPersianId = cardTickPersianId;
    this.cardTickRussianId = cardTickRussianId;
    this.cardTickSpanishId = cardTickSpanishId;
    this.cardTickUrduId = cardTickUrduId;
    this.chineseId = chineseId;
    this.constraintLayout = constraintLayout;
    this.englishId = englishId;
    this.goToMain = goToMain;
    this.hebrewId = hebrewId;
    this.hindiId = hindiId;
    this.idBackArrow = idBackArrow;
    this.indonesianId = indonesianId;
    this.nigerianId = nigerianId;
    this.persianId = persianId;
    this.russianId = russianId;
    this.spanishId = spanishId;
    this.urduId = urduId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call. This is the layout's top view, not the nested
    // constraintLayout field.
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived LayoutParams
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build LayoutParams and returns the
    // layout root itself rather than the parent. Attaching happens separately below, and bind
    // needs that returned root.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID looked up after a break,
    // and the error message can name the exact missing view.
    int id;
    // Each step sets id and then breaks out on null. Lookups run in field-name order, so only the
    // first missing ID is reported. For example, if arabic_id is found but bengali_id is not, the
    // block exits with id equal to R.id.bengali_id and searches no further views.
    missingId: {
      id = R.id.arabic_id;
      // findChildViewById searches under rootView for the ID. Its generic result takes the local
      // variable's type, so a view of another class under this ID throws ClassCastException here
      // rather than returning null.
      CardView arabicId = ViewBindings.findChildViewById(rootView, id);
      if (arabicId == null) {
        break missingId;
      }

      id = R.id.bengali_id;
      CardView bengaliId = ViewBindings.findChildViewById(rootView, id);
      if (bengaliId == null) {
        break missingId;
      }

      id = R.id.brazilian_id;
      CardView brazilianId = ViewBindings.findChildViewById(rootView, id);
      if (brazilianId == null) {
        break missingId;
      }

      id = R.id.card_tick_arabic_id;
      ImageView cardTickArabicId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickArabicId == null) {
        break missingId;
      }

      id = R.id.card_tick_bengali_id;
      ImageView cardTickBengaliId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickBengaliId == null) {
        break missingId;
      }

      id = R.id.card_tick_brazilian_id;
      ImageView cardTickBrazilianId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickBrazilianId == null) {
        break missingId;
      }

      id = R.id.card_tick_chinese_id;
      ImageView cardTickChineseId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickChineseId == null) {
        break missingId;
      }

      id = R.id.card_tick_english_id;
      ImageView cardTickEnglishId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickEnglishId == null) {
        break missingId;
      }

      id = R.id.card_tick_hebrew_id;
      ImageView cardTickHebrewId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickHebrewId == null) {
        break missingId;
      }

      id = R.id.card_tick_hindi_id;
      ImageView cardTickHindiId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickHindiId == null) {
        break missingId;
      }

      id = R.id.card_tick_indonesia_id;
      ImageView cardTickIndonesiaId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickIndonesiaId == null) {
        break missingId;
      }

      id = R.id.card_tick_nigerian_id;
      ImageView cardTickNigerianId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickNigerianId == null) {
        break missingId;
      }

      id = R.id.card_tick_persian_id;
      ImageView cardTickPersianId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickPersianId == null) {
        break missingId;
      }

      id = R.id.card_tick_russian_id;
      ImageView cardTickRussianId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickRussianId == null) {
        break missingId;
      }

      id = R.id.card_tick_spanish_id;
      ImageView cardTickSpanishId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickSpanishId == null) {
        break missingId;
      }

      id = R.id.card_tick_urdu_id;
      ImageView cardTickUrduId = ViewBindings.findChildViewById(rootView, id);
      if (cardTickUrduId == null) {
        break missingId;
      }

      id = R.id.chinese_id;
      CardView chineseId = ViewBindings.findChildViewById(rootView, id);
      if (chineseId == null) {
        break missingId;
      }

      // The nested layout is looked up like any other child and must exist apart from the root.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.english_id;
      CardView englishId = ViewBindings.findChildViewById(rootView, id);
      if (englishId == null) {
        break missingId;
      }

      id = R.id.goToMain;
      ImageView goToMain = ViewBindings.findChildViewById(rootView, id);
      if (goToMain == null) {
        break missingId;
      }

      id = R.id.hebrew_id;
      CardView hebrewId = ViewBindings.findChildViewById(rootView, id);
      if (hebrewId == null) {
        break missingId;
      }

      id = R.id.hindi_id;
      CardView hindiId = ViewBindings.findChildViewById(rootView, id);
      if (hindiId == null) {
        break missingId;
      }

      id = R.id.id_backArrow;
      ImageView idBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (idBackArrow == null) {
        break missingId;
      }

      id = R.id.indonesian_id;
      CardView indonesianId = ViewBindings.findChildViewById(rootView, id);
      if (indonesianId == null) {
        break missingId;
      }

      id = R.id.nigerian_id;
      CardView nigerianId = ViewBindings.findChildViewById(rootView, id);
      if (nigerianId == null) {
        break missingId;
      }

      id = R.id.persian_id;
      CardView persianId = ViewBindings.findChildViewById(rootView, id);
      if (persianId == null) {
        break missingId;
      }

      id = R.id.russian_id;
      CardView russianId = ViewBindings.findChildViewById(rootView, id);
      if (russianId == null) {
        break missingId;
      }

      id = R.id.spanish_id;
      CardView spanishId = ViewBindings.findChildViewById(rootView, id);
      if (spanishId == null) {
        break missingId;
      }

      id = R.id.urdu_id;
      CardView urduId = ViewBindings.findChildViewById(rootView, id);
      if (urduId == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The cast requires the layout root itself to
      // be a ConstraintLayout, and any other root class throws ClassCastException here.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, arabicId, bengaliId,
          brazilianId, cardTickArabicId, cardTickBengaliId, cardTickBrazilianId, cardTickChineseId,
          cardTickEnglishId, cardTickHebrewId, cardTickHindiId, cardTickIndonesiaId,
          cardTickNigerianId, cardTickPersianId, cardTickRussianId, cardTickSpanishId,
          cardTickUrduId, chineseId, constraintLayout, englishId, goToMain, hebrewId, hindiId,
          idBackArrow, indonesianId, nigerianId, persianId, russianId, spanishId, urduId);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. A missing bengali_id,
    // for example, yields a name ending in id/bengali_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
