package com.obraria.unifiedodds.sdk.impl.sports;

import com.obraria.uf.sportsapi.datamodel.SAPIMatchRound;
import com.obraria.unifiedodds.sdk.SportsInfo;
import com.obraria.unifiedodds.sdk.sportentities.Competitor;
import com.obraria.unifiedodds.sdk.sportentities.DelayedInfo;
import com.obraria.unifiedodds.sdk.sportentities.Fixture;
import com.obraria.unifiedodds.sdk.sportentities.ProductInfo;
import com.obraria.unifiedodds.sdk.sportentities.Team;
import com.obraria.unifiedodds.sdk.sportentities.Tournament;
import com.obraria.unifiedodds.sdk.sportentities.TournamentRoundInfo;
import com.obraria.unifiedodds.sdk.sportentities.Venue;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @see Fixture
 */
public class FixtureImpl implements Fixture{
    /**
     * Static, so all FixtureImpl instances share one manager. Each constructor and setManager
     * replaces it for every instance.
     */
    private static SportsInfoImpl manager;
    private String id;
    private Tournament tournament;
    private Team homeTeam;
    private Team awayTeam;
    private List<Competitor> competitors = new LinkedList<>();
    private Date startTime;
    private boolean startConfirmed = false;
    private Map<String, String> extraInfo = new HashMap<>();
    private Map<String, String> referenceIds = new HashMap<>();
    private Date nextStartTime;
    private List<String> tvChannels = new LinkedList<>();
    /**
     * Lazy-load flags. tournamentSet gates tournament, start time and booking status.
     * competitorsSet gates the teams. fullSet gates everything else.
     */
    private boolean fullSet;
    private boolean competitorsSet;
    private boolean tournamentSet;
    private ProductInfoImpl productInfo;
    private Venue venue;
    private BookingStatus liveBookingStatus = BookingStatus.Unavailable;
    private TournamentRoundInfoImpl tournamentRound;

    private Date endTime;

    /**
     * All flags stay false, so the first getter call fetches data.
     */
    FixtureImpl(SportsInfoImpl manager, String id){
        this.id = id;
            FixtureImpl.manager = manager;
    }

    FixtureImpl(SportsInfoImpl manager, String id, TournamentImpl t, Team homeTeam, Team awayTeam, Date scheduled, String liveOdds){
        FixtureImpl.manager = manager;

        this.id = id;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        if(homeTeam != null) setHomeTeam(homeTeam);
        if(awayTeam != null) setAwayTeam(awayTeam);
        this.tournament = t;
        // A null liveOdds keeps the Unavailable default.
        setLiveBookingStatus(liveOdds);

        this.startTime = scheduled;

        // fullSet stays false, so the full-data getters still fetch.
        this.tournamentSet = true;
        this.competitorsSet = true;
    }

    SportsInfoImpl getManager() {
        return manager;
    }

    /**
     * If the fetch leaves tournament null, UNKNOWN placeholders fill the tournament and both
     * teams. This does not set the flags itself.
     */
    private void fetchBasics(){
        manager.fetchBasicFixtureData(this);
        if(tournament == null){
            tournament = TournamentImpl.UNKNOWN;
            homeTeam = TeamImpl.UNKNOWN;
            awayTeam = TeamImpl.UNKNOWN;
        }
    }

    /**
     * fullSet is only set when a tournament is present after the fetch. A failed fetch leaves it
     * false, so each full-data getter retries.
     */
    private void fetchFull(){
        manager.fetchFullFixtureData(this);
        if(tournament == null){
            tournament = TournamentImpl.UNKNOWN;
            homeTeam = TeamImpl.UNKNOWN;
            awayTeam = TeamImpl.UNKNOWN;
        } else {
            fullSet = true;
        }
    }

    /**
     * @return id of sport event
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * @return the tournament of the sport event
     */
    @Override
    public Tournament getTournament() {
        if(!tournamentSet){
            fetchBasics();
        }

        return tournament;
    }

    /**
     * @return sport event start time
     */
    @Override
    public Date getStartTime(){
        if(!tournamentSet){
            fetchBasics();
        }

        return startTime;
    }

    /**
     * @return a value indicating if the sport event start time has been confirmed
     */
    @Override
    public boolean isStartTimeConfirmed() {
        // Not lazily loaded. Stays false until setStartTimeConfirmed is called.
        return startConfirmed;
    }

    /**
     * @return sport event start time for next stage of play
     */
    @Override
    public Date getNextStartTime() {
        if(!fullSet){
            fetchFull();
        }

        return nextStartTime;
    }

    /**
     * @param nextStartTime the start time of the next stage of play
     */
    public void setNextStartTime(Date nextStartTime) {
        this.nextStartTime = nextStartTime;
    }

    /**
     * @return home team
     */
    @Override
    public Team getHomeTeam() {
        if(!competitorsSet){
            fetchBasics();
        }

        return this.homeTeam;
    }

    /**
     * @return away team
     */
    @Override
    public Team getAwayTeam() {
        if(!competitorsSet){
            fetchBasics();
        }

        return this.awayTeam;
    }

    /**
     * @return information related to match venue
     */
    @Override
    public Venue getVenue() {
        if(!fullSet){
            fetchFull();
        }

        return venue;
    }

    /**
     * @return an unmodifiable list of tv channels broadcasting the match
     */
    @Override
    public List<String> getTvChannels() {
        if(!fullSet){
            fetchFull();
        }

        // Read-only view over the stored list. It still reflects later changes made to that list.
        return Collections.unmodifiableList(tvChannels);
    }

    @Override
    public DelayedInfo getDelayedInfo() {
        if(!fullSet) {
            fetchFull();
        }

        // Always returns null, after possibly fetching full data.
        return null;
    }

    /**
     * @return an additional information in key-value pair related to match
     */
    @Override
    public String getExtraInfo(String key) {
        if(!fullSet) {
            fetchFull();
        }

        return extraInfo.get(key);
    }


    @Override
    public ProductInfo getProductInfo() {
        if(!fullSet) {
            fetchFull();
        }

        return productInfo;
    }

    /**
     *
     * @param newTournament the new tournament to set for the current fixture
     */
    public void setTournament(TournamentImpl newTournament){
        this.tournament = newTournament;
        this.tournamentSet = true;
    }

    /**
     *
     * @param team the home competitor
     */
    public void setHomeTeam(Team team){
        // The competitor list keeps the home team at index 0. The loop pads an empty list so
        // set(0) cannot throw. Unlike setAwayTeam, this does not set competitorsSet.
        homeTeam = team;
        while(competitors.size() < 1){
            competitors.add(team);
        }

        competitors.set(0, team);
    }

    /**
     *
     * @param channels Tv channels broadcasting the current fixture
     */
    public void setTvChannels(List<String> channels){
        this.tvChannels = channels;
    }

    /**
     *
     * @param team the away team
     */
    public void setAwayTeam(Team team) {
        this.awayTeam = team;

        // Pads up to index 1 with the away team. If home was not set first, an empty list becomes
        // [away, away] until setHomeTeam replaces index 0.
        while(competitors.size() < 2){
            competitors.add(team);
        }
        competitors.set(1, team);
        competitorsSet = true;
    }

    public static void setManager(SportsInfo sportsInfo) {
        manager = (SportsInfoImpl) sportsInfo;
    }

    /**
     *
     * @param startDate the new start time
     */
    public void setStartTime(Date startDate) {
        this.startTime = startDate;
    }

    /**
     *
     * @param key the key under which the value is stored
     * @param value the new value of the field
     */
    public void addExtraInfo(String key, String value) {
        this.extraInfo.put(key, value);
    }

    /**
     *
     * @param confirmed the confirmed state to set for the current fixture
     */
    public void setStartTimeConfirmed(boolean confirmed) {
        this.startConfirmed = confirmed;
    }

    /**
     * @return a list of all competitors of the fixture
     */
    @Override
    public List<Competitor> getCompetitors() {
        if(!competitorsSet){
            // Gated on competitorsSet but performs the full fetch, not the basic one.
            fetchFull();
        }

        // Returns the internal mutable list itself.
        return this.competitors;
    }


    public void setProductInfo(ProductInfoImpl productInfo) {
        this.productInfo = productInfo;
    }

    public void setVenue(VenueImpl newVenue) {
        this.venue = newVenue;
    }

    /**
     * Marks all three load levels done, so no getter fetches.
     */
    public void markAsFetched() {
        this.competitorsSet = true;
        this.tournamentSet = true;
        this.fullSet = true;
    }

    public void addReferenceId(String name, String value) {
        this.referenceIds.put(name, value);
    }

    @Override
    public String getReferenceId(String sourceName) {
        if(!fullSet) {
            fetchFull();
        }

        return this.referenceIds.get(sourceName);
    }

    /**
     * Clears all flags so the next getter fetches again. Field values already held stay in place
     * until a fetch overwrites them.
     */
    public void invalidateCachedState() {
        this.fullSet = false;
        this.competitorsSet = false;
        this.tournamentSet = false;
        manager.invalidateFixture(this.id);
    }

    @Override
    public TournamentRoundInfo getTournamentRoundInfo() {
        if(!fullSet) {
            fetchFull();
        }

        return this.tournamentRound;
    }

    public void setCompetitors(List<Competitor> newCompetitors) {
        // Copies into the existing list instance, so references obtained from getCompetitors stay
        // current. homeTeam and awayTeam are not changed.
        this.competitors.clear();
        this.competitors.addAll(newCompetitors);
    }

    @Override
    public BookingStatus getLiveBookingStatus() {
        if(!tournamentSet) {
            fetchBasics();
        }

        return liveBookingStatus;
    }

    /**
     * Sets the associate live booking status with the current instance
     * @param state the live booking status to store
     */
    public void setLiveBookingStatus(BookingStatus state) {
        liveBookingStatus = state;
    }

    /**
     * Determines live booking status represented by the specified string
     * and sets the associated value with the current instance accordingly
     * @param bookingStatus the string used to determine live booking status of the current instance
     */
    public void setLiveBookingStatus(String bookingStatus) {
        // A null string leaves the current status unchanged. Any other unmatched string, including
        // a different letter case, sets Unavailable.
        if(bookingStatus != null){
            switch (bookingStatus) {
                case "booked":
                    liveBookingStatus = BookingStatus.Booked;
                    break;
                case "bookable":
                    liveBookingStatus = BookingStatus.Bookable;
                    break;
                case "buyable":
                    liveBookingStatus = BookingStatus.Buyable;
                    break;
                default:
                    liveBookingStatus = BookingStatus.Unavailable;
                    break;
            }
        }
    }

    /**
     * Initializes information about the associated tournament round
     * @param tournamentRound the tournament round information to initialize the current instance with
     */
    public void setTournamentRoundInfo(SAPIMatchRound tournamentRound){
        this.tournamentRound = new TournamentRoundInfoImpl(tournamentRound);
    }

    /**
     * Returns the end time of the fixture event
     *
     * @return time of fixture end
     */
    public Date getEndTime() {
        // Not lazily loaded. Null until setEndTime is called.
        return endTime;
    }

    /**
     * Sets the end time of the fixture event
     *
     * @param endDate the new fixture end time to set
     */
    public void setEndTime(Date endDate) {
        endTime = endDate;
    }
}
