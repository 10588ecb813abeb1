/*
 * Declares an empty class that has no members, state or behaviour.
 */
package com.velsania.transfer.s3application.api

class ReturnDataClass
