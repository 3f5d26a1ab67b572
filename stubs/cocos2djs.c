/* Stand-in for the cocos2d-x engine's library libcocos2djs: each native that the Java side calls logs
   through android.util.Log.d, tag naming the method, message the product id. */
#include <jni.h>

static void logCall(JNIEnv *env, const char *method, jstring productId)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, method), productId);
}

#define NATIVE(pkg, cls, name) \
    JNIEXPORT void JNICALL Java_##pkg##_##cls##_##name(JNIEnv *env, jclass c, jstring productId) \
    { logCall(env, #cls "." #name, productId); }

NATIVE(com_amazon, IAPAmazonController, onItemPurchased)
NATIVE(com_amazon, IAPAmazonController, onItemCanceled)
NATIVE(com_amazon, IAPAmazonController, onPurchaseFailed)
NATIVE(com_dratatia_doublecolo, IAPAndroidController, onItemPurchased)
NATIVE(com_dratatia_doublecolo, IAPAndroidController, onItemCanceled)
NATIVE(com_dratatia_doublecolo, IAPAndroidController, onPurchaseFailed)
