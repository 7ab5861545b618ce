/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.drarevel.school.services;

public class InsertOfflineChatService {
}
