package com.galririo.threesixty.domain.repository;

/**
 * Payment data of the app. No use case asks it for anything yet; the payment calls go through
 * the app and checkout repositories.
 */
public interface PaymentRepository {
}
