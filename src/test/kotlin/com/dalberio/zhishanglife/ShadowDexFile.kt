/*
 * Replaces DexFile under Robolectric with a directory listing: nothing is opened or closed, and
 * entries walks the directory holding the application class, turning each .class file's relative
 * path into a dotted class name.
 */
package com.dalberio.zhishanglife

import dalvik.system.DexFile
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Collections
import java.util.Enumeration

/**
 * What a device's runtime gives ARouter when it scans the installed app for its route tables
 * (ClassUtils.getFileNameByPackageName opens the APK's dex with DexFile and lists its classes).
 * Robolectric has no dex: the installed app's code is the class directory the application class
 * loads from (target/classes, which also holds the unzipped AAR classes, as the APK's dex does), so
 * a DexFile opened on the app lists the classes there. Registered in robolectric.properties.
 */
@Implements(DexFile::class)
class ShadowDexFile {

    /**
     * The file name is ignored, so every DexFile opened lists the same classes.
     */
    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    protected fun entries(): Enumeration<String> {
        val app = RuntimeEnvironment.getApplication().javaClass
        val classFile = app.name.replace('.', '/') + ".class"
        // The root is the class file's path minus its relative name: for a/b/App.class found at
        // /out/classes/a/b/App.class, the root is /out/classes/.
        val root = File(File(app.classLoader!!.getResource(classFile).toURI()).path.removeSuffix(classFile))
        val names = root.walk().filter { it.isFile && it.name.endsWith(".class") }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
        return Collections.enumeration(names.toList())
    }

    @Implementation
    protected fun close() {
    }
}
