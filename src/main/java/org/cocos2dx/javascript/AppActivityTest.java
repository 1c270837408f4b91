/*
 * Declares an empty public class with no fields or methods.
 */
package org.cocos2dx.javascript;

public class AppActivityTest {
}
