package com.galririo.threesixty.data.entity.mapper;

/**
 * Marks the mappers that turn data entities into domain models and back.
 */
public interface BaseMapper {
}
