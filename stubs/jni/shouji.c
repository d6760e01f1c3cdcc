/* Stand-in for the native side of shouji.Shouji (a Go library that can't be built here), loaded by go.Seq.
   getMyUrl keeps a non-empty url, else gives the API base URL from the Java system property
   xvpn.api.url (null when unset); data is never decoded. */
#include <jni.h>

JNIEXPORT void JNICALL Java_shouji_Shouji__1init(JNIEnv *env, jclass cls) {
}

JNIEXPORT jstring JNICALL Java_shouji_Shouji_getMyUrl(JNIEnv *env, jclass cls, jstring url, jstring data, jlong timeoutMs) {
    if (url != NULL && (*env)->GetStringLength(env, url) > 0) {
        return url;
    }
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, "xvpn.api.url"));
}
