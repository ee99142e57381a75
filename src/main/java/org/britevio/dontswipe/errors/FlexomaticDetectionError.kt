/*
 * Exception with an optional message that defaults to empty.
 */
package org.britevio.dontswipe.errors

class FlexomaticDetectionError(msg: String = "") : Exception(msg)
