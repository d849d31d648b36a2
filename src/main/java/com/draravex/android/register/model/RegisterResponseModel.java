/*
 * Declares an empty class that stores nothing.
 */
package com.draravex.android.register.model;

public class RegisterResponseModel {
}
