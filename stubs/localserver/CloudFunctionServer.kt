// Stand-in for the cloud function (PUT migration): marks the user's data as migrated in the database stand-in.
package localserver

import com.google.firebase.database.FirebaseDatabase

class CloudFunctionServer : LocalServer() {
    override fun handle(request: Request): Response {
        if (request.method != "PUT" || request.path != "migration") return Response(404, null)
        val uid = request.json().asJsonObject["userID"]?.asString ?: return Response(400, mapOf("reason" to "userID"))
        FirebaseDatabase.getInstance().reference.child("users").child(uid).child("fbversion").setValue(2)
        return Response(200, mapOf("userID" to uid))
    }
}
