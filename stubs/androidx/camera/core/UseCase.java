// Stand-in for CameraX (a camera device, which is not available here): the base of what can be
// bound to a camera through ProcessCameraProvider.
package androidx.camera.core;

public abstract class UseCase {
  UseCase() {}
}
