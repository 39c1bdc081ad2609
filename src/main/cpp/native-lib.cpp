#include <jni.h>
#include <unistd.h>

extern "C" JNIEXPORT jint JNICALL
Java_com_lordabex_onboarding_utils_VirtualEnvCheck_isPathReallyExist(JNIEnv *env, jobject, jstring path) {
    if (path == nullptr) return 0;
    const char *chars = env->GetStringUTFChars(path, nullptr);
    int exists = access(chars, F_OK) == 0 ? 1 : 0;
    env->ReleaseStringUTFChars(path, chars);
    return exists;
}
