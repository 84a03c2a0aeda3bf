/*
 * Stand-in for the native game (the engine is not here): it writes each rewarded video code
 * that the Java side hands it to android.util.Log, so that what the game received can be read.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL
Java_com_elrabex_bricksbreakerball_BricksBallJNI_doneVideoCallback(JNIEnv *env, jclass cls, jint code)
{
    char text[40];
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");

    snprintf(text, sizeof text, "doneVideoCallback %d", (int) code);
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "BricksBallGame"),
                                (*env)->NewStringUTF(env, text));
}
