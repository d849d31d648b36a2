/*
 * Serves as UserActionSubmit's result type; having no fields, it keeps nothing from the reply.
 */
package com.draravex.android.common.model;

public class UserActionResponseModel {
}
