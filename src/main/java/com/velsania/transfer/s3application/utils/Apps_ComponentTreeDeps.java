/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.velsania.transfer.s3application.utils;

public final class Apps_ComponentTreeDeps {
}
