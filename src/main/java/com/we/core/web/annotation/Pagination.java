/*
 * Marker annotation with no members; default CLASS retention hides it from runtime reflection.
 */
package com.we.core.web.annotation;

public @interface Pagination {
}
