package util.units;

/**
 * Some of the most common constants relating to time, in seconds.
 */
public interface TimeConstants {


    int ONE = 1;
    int SECONDS_PER_MINUTE = 60;

    /**
     * All values here are in seconds; SECONDS_PER_DAY is 86400.
     */
    int SECONDS_PER_HOUR = 60 * 60;

    int SECONDS_PER_DAY = 24 * 60 * 60;


}
