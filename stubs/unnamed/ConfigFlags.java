// Stand-in for the measurement SDK's config flags that MultiTaskRunnable reads.
package unnamed;

public enum ConfigFlags {
    ACCEPT_SFMC_ID,
    LOG_REFERRER_CAMPAIGN
}
