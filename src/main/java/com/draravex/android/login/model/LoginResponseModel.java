/*
 * Declares an empty class that holds no values at all.
 */
package com.draravex.android.login.model;

public class LoginResponseModel {
}
