/*
 * Carries the activation and MAC codes that getActiveCard binds together; Lombok generates
 * accessors.
 */
package com.we.base.activation.param;

import lombok.Data;

@Data
public class CardSearchParam {

	private String activeCode;

	private String macCode;
}
