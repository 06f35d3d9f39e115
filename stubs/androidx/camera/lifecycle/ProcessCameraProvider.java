// Stand-in for CameraX (a camera device, which is not available here): the process-wide camera
// provider. The stand-in device has one back and one front camera; binding keeps the use cases
// with their lifecycle owner until unbindAll.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
  private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

  private final List<UseCase> boundUseCases = new ArrayList<>();

  private ProcessCameraProvider() {}

  @NonNull
  public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
    return Futures.immediateFuture(INSTANCE);
  }

  /** True when the selector asks for the back or the front camera, or for any camera. */
  public boolean hasCamera(@NonNull CameraSelector cameraSelector) {
    Integer lensFacing = cameraSelector.getLensFacing();
    return lensFacing == null
        || lensFacing == CameraSelector.LENS_FACING_BACK
        || lensFacing == CameraSelector.LENS_FACING_FRONT;
  }

  public void bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner,
      @NonNull CameraSelector cameraSelector, @NonNull UseCase... useCases) {
    if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
    }
    if (!hasCamera(cameraSelector)) {
      throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
    }
    boundUseCases.removeAll(Arrays.asList(useCases));
    boundUseCases.addAll(Arrays.asList(useCases));
  }

  public void unbindAll() {
    boundUseCases.clear();
  }
}
