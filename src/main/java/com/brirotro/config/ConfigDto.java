/*
 * Shape of the JSON config: a list of hint identifiers, each with an enabled flag.
 */
package com.brirotro.config;

import java.util.List;

public record ConfigDto(List<ConfigDto.Hint> hints) {
    public record Hint(String identifier, boolean enabled) {}
}
