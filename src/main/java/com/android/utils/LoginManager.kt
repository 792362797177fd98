/*
 * Stand-in for the sign-in service, which is not rebuilt here: nobody is ever logged in.
 */
package com.android.utils

class LoginManager {
    companion object {
        fun isLoggedIn(): Boolean = false
    }
}
