// Stand-in for CameraX (a camera device, which is not available here): the preview use case. With
// no camera there are no frames to send, so the surface provider is only kept.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {
  private SurfaceProvider surfaceProvider;

  private Preview() {}

  public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
    this.surfaceProvider = surfaceProvider;
  }

  /** Where the preview frames would be drawn, e.g. a PreviewView. */
  public interface SurfaceProvider {}

  public static final class Builder {
    @NonNull
    public Preview build() {
      return new Preview();
    }
  }
}
