package work;

/** Stands in for the shrunk runnable that runs one job for its worker. */
public final class JobRunner implements Runnable {
    public final Worker worker;
    public final Job job;

    public JobRunner(Worker worker, Job job) {
        this.worker = worker;
        this.job = job;
    }

    @Override
    public void run() {
        job.run();
    }
}
