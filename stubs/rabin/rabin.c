/*
 * Stand-in for the native library "rabin" that com.lanretro.metro.managers.LibrSyncUtil loads.
 * applyDownloadedPatch(base, patch, out) applies a librsync delta (the format `rdiff delta`
 * writes) to the base file and writes the result to out, with Debian's librsync. It returns 0
 * (RS_DONE) on success, else librsync's result code (RS_IO_ERROR when a file cannot be opened
 * or written).
 */
#include <jni.h>
#include <stdio.h>
#include <librsync.h>

JNIEXPORT jint JNICALL
Java_com_lanretro_metro_managers_LibrSyncUtil_applyDownloadedPatch(JNIEnv *env, jobject self,
        jstring base, jstring inputPatch, jstring outPath)
{
    const char *basePath = (*env)->GetStringUTFChars(env, base, NULL);
    const char *patchPath = (*env)->GetStringUTFChars(env, inputPatch, NULL);
    const char *newPath = (*env)->GetStringUTFChars(env, outPath, NULL);
    FILE *basisFile = fopen(basePath, "rb");
    FILE *deltaFile = fopen(patchPath, "rb");
    FILE *newFile = fopen(newPath, "wb");
    rs_stats_t stats;
    rs_result result = RS_IO_ERROR;

    if (basisFile != NULL && deltaFile != NULL && newFile != NULL) {
        result = rs_patch_file(basisFile, deltaFile, newFile, &stats);
    }
    if (basisFile != NULL) {
        fclose(basisFile);
    }
    if (deltaFile != NULL) {
        fclose(deltaFile);
    }
    if (newFile != NULL && fclose(newFile) != 0 && result == RS_DONE) {
        result = RS_IO_ERROR;
    }
    (*env)->ReleaseStringUTFChars(env, base, basePath);
    (*env)->ReleaseStringUTFChars(env, inputPatch, patchPath);
    (*env)->ReleaseStringUTFChars(env, outPath, newPath);
    return (jint) result;
}
