/*
 * Posts the given file under the form key "file" and stores the server's parsed string reply in
 * fileImageUploadData.
 */
package com.dalberio.zhishanglife.view_model

import com.dratalio.library.net.parser.ResponseParser
import java.io.File
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SHEnterViewModel.fileImageUpload(file: File) {
    fileImageUploadData.value = RxHttp
        .postForm("/common/file/upload")
        .add("file", file)
        .toParser(object : ResponseParser<String>() {})
        .await()
}
