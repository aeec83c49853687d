package interfaces

/** A host the Dashboard may report to. */
interface DashboardListener
