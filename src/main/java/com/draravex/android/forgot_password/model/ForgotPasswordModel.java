/*
 * Declares an empty class; it adds nothing beyond what Object provides.
 */
package com.draravex.android.forgot_password.model;

public class ForgotPasswordModel {
}
