// Stand-in for the phone's GPU (test scope): Robolectric's GLES20 shadow hands out names and compile and
// link status for the int[] forms; libGDX also uses the IntBuffer forms and glGetString. Nothing is drawn.
package com.galvelin.game.gpu;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.IntBuffer;

@Implements(GLES20.class)
public class GLES20Shadow extends ShadowGLES20 {
    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        int[] value = new int[1];
        glGetShaderiv(shader, pname, value, 0);
        params.put(params.position(), value[0]);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        int[] value = new int[1];
        glGetProgramiv(program, pname, value, 0);
        params.put(params.position(), value[0]);
    }

    @Implementation
    protected static String glGetString(int name) {
        // Always gives this fixed version, where the real GLES20.glGetString reports the driver's
        // own string.
        return "OpenGL ES 2.0";
    }
}
