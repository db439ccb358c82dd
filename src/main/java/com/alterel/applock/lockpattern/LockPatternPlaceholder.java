/*
 * Package-private empty class with no fields or methods.
 */
package com.alterel.applock.lockpattern;

class LockPatternPlaceholder {
}
