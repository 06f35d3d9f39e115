// Stand-in for CameraX (a camera device, which is not available here): the error a capture
// reports, with one of ImageCapture's ERROR_ codes.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageCaptureException extends Exception {
  private final int imageCaptureError;

  public ImageCaptureException(int imageCaptureError, @NonNull String message, @Nullable Throwable cause) {
    super(message, cause);
    this.imageCaptureError = imageCaptureError;
  }

  public int getImageCaptureError() {
    return imageCaptureError;
  }
}
