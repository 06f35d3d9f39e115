// Stand-in for CameraX (a camera device, which is not available here): picks a camera by the way
// its lens faces.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CameraSelector {
  public static final int LENS_FACING_FRONT = 0;
  public static final int LENS_FACING_BACK = 1;

  private final Integer lensFacing;

  private CameraSelector(Integer lensFacing) {
    this.lensFacing = lensFacing;
  }

  /** The lens facing that was required, or null when any camera will do. */
  @Nullable
  public Integer getLensFacing() {
    return lensFacing;
  }

  public static final class Builder {
    private Integer lensFacing;

    @NonNull
    public Builder requireLensFacing(int lensFacing) {
      this.lensFacing = lensFacing;
      return this;
    }

    @NonNull
    public CameraSelector build() {
      return new CameraSelector(lensFacing);
    }
  }
}
