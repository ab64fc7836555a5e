// Stand-in for Firebase Authentication's result of a sign-up.
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
