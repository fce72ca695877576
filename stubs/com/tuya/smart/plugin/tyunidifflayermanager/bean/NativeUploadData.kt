// Stand-in for the vendor same-layer manager: an event a native view sends up to its mini-app page.
package com.tuya.smart.plugin.tyunidifflayermanager.bean

class NativeUploadData {
    var eventName: String = ""
    var id: String = ""
    var pageId: String = ""
    var data: Map<String, Any> = emptyMap()
}
