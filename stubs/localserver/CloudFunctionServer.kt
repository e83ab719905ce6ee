// Stand-in for the cloud function (PUT migration): marks the user's data as migrated in the database stand-in (404 for a user with no account).
package localserver

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase

class CloudFunctionServer : LocalServer() {
    override fun handle(request: Request): Response {
        if (request.method != "PUT" || request.path != "migration") return Response(404, null)
        val uid = request.json().asJsonObject["userID"]?.asString ?: return Response(400, mapOf("reason" to "userID"))
        if (FirebaseAuth.getInstance().emailOf(uid) == null) return Response(404, mapOf("reason" to "no such user"))
        FirebaseDatabase.getInstance().reference.child("users").child(uid).child("fbversion").setValue(2)
        return Response(200, mapOf("userID" to uid))
    }
}
