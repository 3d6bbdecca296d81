// Stand-in for Firebase's Kotlin extensions (the Firebase receiver object).
package com.google.firebase.ktx

object Firebase
