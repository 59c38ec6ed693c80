/*
 * One tick of a session watchdog. While the session timer has not expired, it cancels the
 * watchdog. After expiry, it retries only if the handler is not connected, and otherwise does
 * nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class WatchdogTick extends BaseTask
{

    private ExecutorProvider.SessionHandler sessionHandler;


    WatchdogTick(ExecutorProvider.SessionHandler sessionHandler)
    {
        this.sessionHandler = sessionHandler;
    }


    @Override
    public final void execute()
    {
        if (!sessionHandler.getSession().getTimer().isExpired())
        {
            ExecutorProvider.SessionHandler.watchdogOf(sessionHandler).cancel();
            return;
        }
        if (!sessionHandler.isConnected())
        {
            ExecutorProvider.SessionHandler.watchdogOf(sessionHandler).retry();
        }
    }
}
