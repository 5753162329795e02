/*
 * A single shape shared by every list. All fields are optional: a loader sets only those its reply
 * has, and the rest stay null, or 0 for the two int flags. Every value, counts included, is kept
 * as the server's text, so screens show it without parsing.
 */
package in.zalbera.models;

/**
 * One row of any list the app loads: each loader sets the fields its reply holds.
 */
public class DataBin {
    /**
     * Kept as text, because each loader reads it from its own key, such as branch_id or quiz_id;
     * adapters pass it on as the details screen's extra.
     */
    private String rowId;
    /**
     * Listings show title; branches and quizzes show name instead.
     */
    private String title;
    private String name;
    /**
     * showImage hides the image view when this is null; CommonListing stores the full media
     * address here.
     */
    private String image;
    /**
     * The raw server date; getMyDate formats it for display and returns it unchanged when it does
     * not parse as yyyy-MM-dd.
     */
    private String date;
    /**
     * Stored apart from date, so date formatting never sees it.
     */
    private String time;
    private String month;
    /**
     * Holds a branch's address in BranchListing and a quiz's text in DailyQuiz.
     */
    private String description;
    /**
     * Shown as text followed by " views", so a null value shows as "null views".
     */
    private String viewCounter;
    private String count;
    private String rate;
    private String shortDescription;
    private String rank;
    private String onlineStatus;
    private String galleryId;
    private String startTime;
    private String duration;
    /**
     * Kept as the server's text; nothing in this class counts it down.
     */
    private String timeRemaining;
    /**
     * Shown with " students" appended, without parsing.
     */
    private String studentCount;
    private String testCount;
    private String totalQuestions;
    private String totalMarks;
    /**
     * status and type are plain text whose values this class does not restrict.
     */
    private String status;
    private String type;
    private String url;
    /**
     * Read with getInt in CommonListing; it stays 0 when a loader never sets it.
     */
    private int isBookmarked;
    private int isAttempted;
    /**
     * Unlike isBookmarked and isAttempted, this flag is kept as text.
     */
    private String isPurchased;
    private String isDateWise;

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getViewCounter() {
        return viewCounter;
    }

    public void setViewCounter(String viewCounter) {
        this.viewCounter = viewCounter;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setGalleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsBookmarked(int isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public void setIsAttempted(int isAttempted) {
        this.isAttempted = isAttempted;
    }

    public void setIsPurchased(String isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setIsDateWise(String isDateWise) {
        this.isDateWise = isDateWise;
    }
}
