// Stand-in for Google Maps (play-services-maps draws only through Google Play services, which is
// not available here): the view that shows one GoogleMap. It draws the map plainly (see
// GoogleMap), passes taps and drags to it, and shows Maps' my-location button (top right) while
// the map's my-location layer and that button are both on.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapView extends FrameLayout {
  private final GoogleMap map = new GoogleMap(this);
  private final ImageView myLocationButton;
  private float downX;
  private float downY;

  public MapView(@NonNull Context context) {
    this(context, null);
  }

  public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setWillNotDraw(false);
    int size = Math.round(40 * getResources().getDisplayMetrics().density);
    int margin = Math.round(12 * getResources().getDisplayMetrics().density);
    myLocationButton = new ImageView(context);
    myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
    myLocationButton.setBackgroundColor(Color.WHITE);
    myLocationButton.setContentDescription("My Location");
    myLocationButton.setVisibility(View.GONE);
    myLocationButton.setOnClickListener(v -> map.myLocationButtonClicked());
    LayoutParams params = new LayoutParams(size, size, Gravity.TOP | Gravity.END);
    params.setMargins(margin, margin, margin, margin);
    addView(myLocationButton, params);
  }

  // The stand-in map loads nothing and holds no resources, so the lifecycle calls that Maps needs
  // forwarded have nothing to do.

  public void onCreate(@Nullable Bundle savedInstanceState) {}

  public void onStart() {}

  public void onResume() {}

  public void onPause() {}

  public void onStop() {}

  public void onDestroy() {}

  public void onLowMemory() {}

  /** Hands this view's map to callback on the main thread. */
  public void getMapAsync(@NonNull OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }

  void setMyLocationButtonVisible(boolean visible) {
    myLocationButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    map.draw(canvas);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        return true;
      case MotionEvent.ACTION_UP:
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
          map.tap(event.getX(), event.getY());
        } else {
          map.pan(dx, dy);
        }
        return true;
      default:
        return true;
    }
  }
}
