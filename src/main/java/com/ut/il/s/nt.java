/*
 * Loads a native library when the class is first initialized and declares two static methods
 * implemented in that library.
 */
package com.ut.il.s;

import android.content.Context;

import java.io.UnsupportedEncodingException;

import unnamed.ByteCipher;
import unnamed.StringCodec;

public class nt {
    // Decodes the name of the native library and loads it.
    static {
        String libName;
        // UTF-8 is tried first; the fallback decodes the same bytes with the platform default
        // charset.
        try {
            libName = new String(ByteCipher.decrypt(StringCodec.decode("X01NRFlYQw==", 2), "1480040590"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            libName = new String(ByteCipher.decrypt(StringCodec.decode("X01NRFlYQw==", 2), "1480040590"));
        }
        System.loadLibrary(libName);
    }

    public static native int avw(Context context, String str, int i);

    public static native void sk(String str);
}
