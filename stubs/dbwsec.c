/* Stand-in for the native security library dbwsec.dll: takes access away with chmod. */
#define _XOPEN_SOURCE 500
#include <jni.h>
#include <ftw.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

static mode_t drop;
static char **fails;
static int numFails, outOfMemory;

static int restrictEntry(const char *path, const struct stat *st, int type, struct FTW *ftw)
{
  struct stat target;
  char **grown;
  if (type == FTW_SL && stat(path, &target) == 0)
    st = &target;
  if (chmod(path, st->st_mode & 07777 & ~drop) == 0)
    return 0;
  if ((grown = realloc(fails, (numFails + 1) * sizeof *fails)) == NULL)
    return outOfMemory = 1;
  fails = grown;
  if ((fails[numFails] = strdup(path)) == NULL)
    return outOfMemory = 1;
  numFails++;
  return 0;
}

JNIEXPORT jint JNICALL Java_ssWinSecurityConfigurator_setPermissions(JNIEnv *env, jobject self,
    jstring dirname, jboolean isadmin, jstring libName)
{
  struct stat st;
  const char *dir = dirname ? (*env)->GetStringUTFChars(env, dirname, NULL) : NULL;
  jint ret = 1;
  drop = isadmin ? S_IRWXO : S_IRWXG | S_IRWXO;
  numFails = outOfMemory = 0;
  if (dir != NULL && stat(dir, &st) == 0 && S_ISDIR(st.st_mode)) {
    nftw(dir, restrictEntry, 16, FTW_PHYS);
    ret = outOfMemory ? 2 : numFails > 0 ? 3 : 0;
  }
  if (ret == 3) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jobjectArray list = (*env)->NewObjectArray(env, numFails, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (int i = 0; i < numFails; i++)
      (*env)->SetObjectArrayElement(env, list, i, (*env)->NewStringUTF(env, fails[i]));
    (*env)->SetObjectField(env, self, (*env)->GetFieldID(env, cls, "failList", "[Ljava/lang/String;"), list);
    (*env)->SetIntField(env, self, (*env)->GetFieldID(env, cls, "numFailListEntries", "I"), numFails);
  }
  if (dir != NULL)
    (*env)->ReleaseStringUTFChars(env, dirname, dir);
  while (numFails > 0)
    free(fails[--numFails]);
  free(fails);
  fails = NULL;
  return ret;
}
