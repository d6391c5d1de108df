/*
 * Retries fetching Android parameters after a failure. It logs the wait, schedules a delay that
 * grows with each attempt, then fetches again.
 */
package obfuscated;

public class AndroidParamsRetryTask implements Runnable {
    public final ParamsFetcher fetcher;

    public AndroidParamsRetryTask(ParamsFetcher paramsFetcher) {
        this.fetcher = paramsFetcher;
    }

    @Override
    public void run() {
        // Delay is 30 s plus 10 s per earlier attempt, capped at 90 s: attempts 2 gives 50000 ms,
        // and attempts 7 gives 100000, which is capped to 90000.
        int delay = (AndroidParamsState.attempts * 10000) + 30000;
        if (delay > 90000) {
            delay = 90000;
        }
        Logger.log(Logger.LogLevel.INFO, StringHelper.newBuilder("Failed to get Android parameters, trying again in ").append(delay / 1000).append(" seconds.").toString(), null);
        Scheduler.scheduleIn(delay);
        AndroidParamsState.attempts++;
        AndroidParamsState.fetch(this.fetcher.context);
    }
}
