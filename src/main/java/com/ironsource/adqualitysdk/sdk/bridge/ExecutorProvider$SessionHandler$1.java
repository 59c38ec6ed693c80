package com.ironsource.adqualitysdk.sdk.bridge;

final class ExecutorProvider$SessionHandler$1 extends BaseTask
{

    private ExecutorProvider.SessionHandler sessionHandler;


    ExecutorProvider$SessionHandler$1(ExecutorProvider.SessionHandler sessionHandler)
    {
        this.sessionHandler = sessionHandler;
    }


    @Override
    public final void execute()
    {
        if (!sessionHandler.getSession().getTimer().isExpired())
        {
            ExecutorProvider.SessionHandler.access$52000(sessionHandler).cancel();
            return;
        }
        if (!sessionHandler.isConnected())
        {
            ExecutorProvider.SessionHandler.access$52000(sessionHandler).retry();
        }
    }
}
