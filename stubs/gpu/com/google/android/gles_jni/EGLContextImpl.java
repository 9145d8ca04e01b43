// Stand-in for the phone's EGL context (test scope): the real one loads the device's GL library as it
// is made, and EGL10 makes one (EGL_NO_CONTEXT) when it loads. This one has no GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        // Always null; the real context returns a GL object.
        return null;
    }
}
