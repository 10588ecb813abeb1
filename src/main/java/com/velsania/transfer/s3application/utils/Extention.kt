/*
 * Declares a class with no members, so it holds no state and has no behaviour.
 */
package com.velsania.transfer.s3application.utils

class Extention {


}
