package di

/**
 * The entry point the ride-hailing poller looks the singleton component up by; it then reads the
 * component's network monitor provider.
 */
interface NetworkMonitorEntryPoint
