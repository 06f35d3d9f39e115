// Stand-in for CameraX (a camera device, which is not available here): the still capture use
// case. With no camera to read, takePicture writes a small plain JPEG (a grey image made with
// android.graphics.Bitmap) into the requested file on the given executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
  public static final int FLASH_MODE_AUTO = 0;
  public static final int FLASH_MODE_ON = 1;
  public static final int FLASH_MODE_OFF = 2;

  public static final int ERROR_FILE_IO = 1;

  // The size of the stand-in picture.
  private static final int WIDTH = 64;
  private static final int HEIGHT = 48;

  private int flashMode;

  private ImageCapture(int flashMode) {
    this.flashMode = flashMode;
  }

  public int getFlashMode() {
    return flashMode;
  }

  public void setFlashMode(int flashMode) {
    if (flashMode != FLASH_MODE_AUTO && flashMode != FLASH_MODE_ON && flashMode != FLASH_MODE_OFF) {
      throw new IllegalArgumentException("Invalid flash mode: " + flashMode);
    }
    this.flashMode = flashMode;
  }

  /** Writes the picture to the options' file, then tells callback, both on executor. */
  public void takePicture(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor,
      @NonNull OnImageSavedCallback callback) {
    executor.execute(() -> {
      File file = outputFileOptions.file;
      Bitmap picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
      picture.eraseColor(Color.GRAY);
      try (OutputStream out = new FileOutputStream(file)) {
        if (!picture.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
          throw new IOException("JPEG encoding failed");
        }
      } catch (IOException e) {
        callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write " + file, e));
        return;
      } finally {
        picture.recycle();
      }
      callback.onImageSaved(new OutputFileResults(Uri.fromFile(file)));
    });
  }

  public interface OnImageSavedCallback {
    void onImageSaved(@NonNull OutputFileResults outputFileResults);

    void onError(@NonNull ImageCaptureException exception);
  }

  public static final class OutputFileOptions {
    private final File file;

    private OutputFileOptions(File file) {
      this.file = file;
    }

    public static final class Builder {
      private final File file;

      public Builder(@NonNull File file) {
        this.file = file;
      }

      @NonNull
      public OutputFileOptions build() {
        return new OutputFileOptions(file);
      }
    }
  }

  public static class OutputFileResults {
    private final Uri savedUri;

    OutputFileResults(Uri savedUri) {
      this.savedUri = savedUri;
    }

    /** The file the picture was written to, as a file:// Uri. */
    @Nullable
    public Uri getSavedUri() {
      return savedUri;
    }
  }

  public static final class Builder {
    private int flashMode = FLASH_MODE_OFF;

    @NonNull
    public Builder setFlashMode(int flashMode) {
      this.flashMode = flashMode;
      return this;
    }

    @NonNull
    public ImageCapture build() {
      ImageCapture imageCapture = new ImageCapture(FLASH_MODE_OFF);
      imageCapture.setFlashMode(flashMode);
      return imageCapture;
    }
  }
}
