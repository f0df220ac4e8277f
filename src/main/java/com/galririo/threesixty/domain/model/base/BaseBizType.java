/*
 * Declares no methods, so implementing it marks a type without adding any behaviour.
 */
package com.galririo.threesixty.domain.model.base;

public interface BaseBizType {
}
