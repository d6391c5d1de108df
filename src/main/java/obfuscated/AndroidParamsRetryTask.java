package obfuscated;

public class AndroidParamsRetryTask implements Runnable {
    public final ParamsFetcher fetcher;

    public AndroidParamsRetryTask(ParamsFetcher paramsFetcher) {
        this.fetcher = paramsFetcher;
    }

    @Override
    public void run() {
        int i = (AndroidParamsState.attempts * 10000) + 30000;
        if (i > 90000) {
            i = 90000;
        }
        Logger.log(Logger.LogLevel.INFO, StringHelper.newBuilder("Failed to get Android parameters, trying again in ").append(i / 1000).append(" seconds.").toString(), null);
        Scheduler.scheduleIn(i);
        AndroidParamsState.attempts++;
        AndroidParamsState.fetch(this.fetcher.context);
    }
}
