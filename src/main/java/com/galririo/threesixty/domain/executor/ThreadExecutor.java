package com.galririo.threesixty.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor that runs the work of a use case out of the UI thread. Use cases subscribe on a
 * scheduler built from it.
 */
public interface ThreadExecutor extends Executor {
}
