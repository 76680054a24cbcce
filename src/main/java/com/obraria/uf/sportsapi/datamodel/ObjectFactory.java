/*
 * Registers this package's data-model classes with JAXB. It gives a no-argument factory method for
 * each mapped class, nested ones included, and a set of element declarations that bind top-level
 * element names in the unified schema namespace to endpoint types. When a JAXB context is built
 * for the package it reads this registry, so unmarshalling a document whose root is schedule
 * yields a JAXBElement wrapping a SAPIScheduleEndpoint. The static QName constants are shared with
 * the annotated wrapper methods. No method keeps instance state, so each call returns a new,
 * independent object.
 */
package com.obraria.uf.sportsapi.datamodel;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

  private final static QName _CompetitorProfile_QNAME =
      new QName("http://schemas.obraria.com/sportsapi/v1/unified", "competitor_profile");
  /**
   * The element name is fixtures_fixture rather than a name echoing the type, and documents with
   * that root map to SAPIFixturesEndpoint.
   */
  private final static QName _FixturesFixture_QNAME =
      new QName("http://schemas.obraria.com/sportsapi/v1/unified", "fixtures_fixture");
  private final static QName _MatchSummary_QNAME =
      new QName("http://schemas.obraria.com/sportsapi/v1/unified", "match_summary");
  private final static QName _PlayerProfile_QNAME =
      new QName("http://schemas.obraria.com/sportsapi/v1/unified", "player_profile");
  private final static QName _Schedule_QNAME =
      new QName("http://schemas.obraria.com/sportsapi/v1/unified", "schedule");
  private final static QName _SportTournaments_QNAME =
      new QName("http://schemas.obraria.com/sportsapi/v1/unified", "sport_tournaments");
  private final static QName _Sports_QNAME =
      new QName("http://schemas.obraria.com/sportsapi/v1/unified", "sports");
  private final static QName _TournamentInfo_QNAME =
      new QName("http://schemas.obraria.com/sportsapi/v1/unified", "tournament_info");
  private final static QName _Tournaments_QNAME =
      new QName("http://schemas.obraria.com/sportsapi/v1/unified", "tournaments");

  /**
   * JAXB instantiates the registry reflectively, which this no-argument constructor allows; with
   * no instance state, every instance behaves alike.
   */
  public ObjectFactory() {}

  /**
   * Like every plain create method here, it returns a new instance on each call with nothing
   * cached, so the caller owns the object and may fill it freely.
   */
  public SAPITeamStatistics createSAPITeamStatistics() {
    return new SAPITeamStatistics();
  }

  public SAPIReferenceIds createSAPIReferenceIds() {
    return new SAPIReferenceIds();
  }

  public SAPISportEventChildren createSAPISportEventChildren() {
    return new SAPISportEventChildren();
  }

  public SAPICompetitorReferenceIds createSAPICompetitorReferenceIds() {
    return new SAPICompetitorReferenceIds();
  }

  /**
   * Endpoint types are the values that the element declarations at the end of the class wrap as
   * document roots. An object built here is unwrapped and can be passed to the matching wrapper
   * method to marshal under its root element name.
   */
  public SAPICompetitorProfileEndpoint createSAPICompetitorProfileEndpoint() {
    return new SAPICompetitorProfileEndpoint();
  }

  public SAPIFixturesEndpoint createSAPIFixturesEndpoint() {
    return new SAPIFixturesEndpoint();
  }

  public SAPIMatchSummaryEndpoint createSAPIMatchSummaryEndpoint() {
    return new SAPIMatchSummaryEndpoint();
  }

  public SAPIPlayerProfileEndpoint createSAPIPlayerProfileEndpoint() {
    return new SAPIPlayerProfileEndpoint();
  }

  public SAPIScheduleEndpoint createSAPIScheduleEndpoint() {
    return new SAPIScheduleEndpoint();
  }

  public SAPISportTournamentsEndpoint createSAPISportTournamentsEndpoint() {
    return new SAPISportTournamentsEndpoint();
  }

  public SAPISportsEndpoint createSAPISportsEndpoint() {
    return new SAPISportsEndpoint();
  }

  public SAPITournamentInfoEndpoint createSAPITournamentInfoEndpoint() {
    return new SAPITournamentInfoEndpoint();
  }

  public SAPITournamentsEndpoint createSAPITournamentsEndpoint() {
    return new SAPITournamentsEndpoint();
  }

  public SAPIVenue createSAPIVenue() {
    return new SAPIVenue();
  }

  public SAPIJerseys createSAPIJerseys() {
    return new SAPIJerseys();
  }

  /**
   * Returns an empty jersey whose required string attributes and optional pattern flags all stay
   * null until set.
   */
  public SAPIJersey createSAPIJersey() {
    return new SAPIJersey();
  }

  public SAPICategory createSAPICategory() {
    return new SAPICategory();
  }

  public SAPISport createSAPISport() {
    return new SAPISport();
  }

  public SAPITeam createSAPITeam() {
    return new SAPITeam();
  }

  public SAPITeamExtended createSAPITeamExtended() {
    return new SAPITeamExtended();
  }

  public SAPITeamCompetitor createSAPITeamCompetitor() {
    return new SAPITeamCompetitor();
  }

  public SAPIRaceTeam createSAPIRaceTeam() {
    return new SAPIRaceTeam();
  }

  public SAPIPlayer createSAPIPlayer() {
    return new SAPIPlayer();
  }

  public SAPIPlayerExtended createSAPIPlayerExtended() {
    return new SAPIPlayerExtended();
  }

  public SAPIPlayerTeams createSAPIPlayerTeams() {
    return new SAPIPlayerTeams();
  }

  public SAPIPlayerExtendedWithTeams createSAPIPlayerExtendedWithTeams() {
    return new SAPIPlayerExtendedWithTeams();
  }

  public SAPIPlayerLineup createSAPIPlayerLineup() {
    return new SAPIPlayerLineup();
  }

  public SAPIPlayerSubstitute createSAPIPlayerSubstitute() {
    return new SAPIPlayerSubstitute();
  }

  public SAPIManager createSAPIManager() {
    return new SAPIManager();
  }

  public SAPICar createSAPICar() {
    return new SAPICar();
  }

  public SAPIRaceDriver createSAPIRaceDriver() {
    return new SAPIRaceDriver();
  }

  public SAPIPlayers createSAPIPlayers() {
    return new SAPIPlayers();
  }

  public SAPIRaceDriverProfile createSAPIRaceDriverProfile() {
    return new SAPIRaceDriverProfile();
  }

  public SAPISeason createSAPISeason() {
    return new SAPISeason();
  }

  public SAPISeasonExtended createSAPISeasonExtended() {
    return new SAPISeasonExtended();
  }

  public SAPICurrentSeason createSAPICurrentSeason() {
    return new SAPICurrentSeason();
  }

  public SAPISeasonCoverageInfo createSAPISeasonCoverageInfo() {
    return new SAPISeasonCoverageInfo();
  }

  public SAPIGroup createSAPIGroup() {
    return new SAPIGroup();
  }

  public SAPIMatchRound createSAPIMatchRound() {
    return new SAPIMatchRound();
  }

  /**
   * Builds the top-level sport event, the superclass of SAPIFixture; the nested
   * SAPISportEventChildren.SAPISportEvent with the same simple name has its own factory further
   * down.
   */
  public SAPISportEvent createSAPISportEvent() {
    return new SAPISportEvent();
  }

  public SAPISportEventCompetitors createSAPISportEventCompetitors() {
    return new SAPISportEventCompetitors();
  }

  public SAPIParentStage createSAPIParentStage() {
    return new SAPIParentStage();
  }

  public SAPITournament createSAPITournament() {
    return new SAPITournament();
  }

  public SAPITournamentLength createSAPITournamentLength() {
    return new SAPITournamentLength();
  }

  public SAPITournamentExtended createSAPITournamentExtended() {
    return new SAPITournamentExtended();
  }

  public SAPICompetitors createSAPICompetitors() {
    return new SAPICompetitors();
  }

  /**
   * The coverage list inside the new object starts null and is only created on the first
   * getCoverage call.
   */
  public SAPICoverageInfo createSAPICoverageInfo() {
    return new SAPICoverageInfo();
  }

  public SAPICoverage createSAPICoverage() {
    return new SAPICoverage();
  }

  /**
   * Builds a fixture, which carries the sport-event fields plus venue, coverage, product and
   * start-time data, all beginning null.
   */
  public SAPIFixture createSAPIFixture() {
    return new SAPIFixture();
  }

  public SAPIFixtureCompetitors createSAPIFixtureCompetitors() {
    return new SAPIFixtureCompetitors();
  }

  public SAPIDelayedInfo createSAPIDelayedInfo() {
    return new SAPIDelayedInfo();
  }

  public SAPITvChannels createSAPITvChannels() {
    return new SAPITvChannels();
  }

  public SAPITvChannel createSAPITvChannel() {
    return new SAPITvChannel();
  }

  public SAPIExtraInfo createSAPIExtraInfo() {
    return new SAPIExtraInfo();
  }

  public SAPIInfo createSAPIInfo() {
    return new SAPIInfo();
  }

  public SAPIProductInfo createSAPIProductInfo() {
    return new SAPIProductInfo();
  }

  public SAPIStreamingChannels createSAPIStreamingChannels() {
    return new SAPIStreamingChannels();
  }

  public SAPIStreamingChannel createSAPIStreamingChannel() {
    return new SAPIStreamingChannel();
  }

  public SAPIProductInfoLinks createSAPIProductInfoLinks() {
    return new SAPIProductInfoLinks();
  }

  public SAPIProductInfoLink createSAPIProductInfoLink() {
    return new SAPIProductInfoLink();
  }

  public SAPIWeatherInfo createSAPIWeatherInfo() {
    return new SAPIWeatherInfo();
  }

  public SAPIReferee createSAPIReferee() {
    return new SAPIReferee();
  }

  public SAPISportEventConditions createSAPISportEventConditions() {
    return new SAPISportEventConditions();
  }

  /**
   * Builds only the base status; the home, away and aggregate score attributes live in
   * SAPICommonSportEventStatus, whose factory follows shortly after.
   */
  public SAPISportEventStatusBase createSAPISportEventStatusBase() {
    return new SAPISportEventStatusBase();
  }

  /**
   * Builds the base of SAPIPeriodScore; the subclass factory below adds the required home and away
   * scores, which read 0.0 until set.
   */
  public SAPIPeriodScoreBase createSAPIPeriodScoreBase() {
    return new SAPIPeriodScoreBase();
  }

  public SAPIClock createSAPIClock() {
    return new SAPIClock();
  }

  public SAPICommonSportEventStatus createSAPICommonSportEventStatus() {
    return new SAPICommonSportEventStatus();
  }

  public SAPISportEventStatus createSAPISportEventStatus() {
    return new SAPISportEventStatus();
  }

  public SAPIPeriodScore createSAPIPeriodScore() {
    return new SAPIPeriodScore();
  }

  public SAPIPeriodScores createSAPIPeriodScores() {
    return new SAPIPeriodScores();
  }

  public SAPIMatchStatistics createSAPIMatchStatistics() {
    return new SAPIMatchStatistics();
  }

  public SAPIStatisticsTotals createSAPIStatisticsTotals() {
    return new SAPIStatisticsTotals();
  }

  public SAPIStatisticsPeriods createSAPIStatisticsPeriods() {
    return new SAPIStatisticsPeriods();
  }

  public SAPIStatisticsTeam createSAPIStatisticsTeam() {
    return new SAPIStatisticsTeam();
  }

  public SAPIMatchPeriod createSAPIMatchPeriod() {
    return new SAPIMatchPeriod();
  }

  public SAPITournaments createSAPITournaments() {
    return new SAPITournaments();
  }

  public SAPITournamentLiveCoverageInfo createSAPITournamentLiveCoverageInfo() {
    return new SAPITournamentLiveCoverageInfo();
  }

  public SAPIChildren createSAPIChildren() {
    return new SAPIChildren();
  }

  /**
   * These three tournament-info variants have no element declaration in this registry, so none is
   * bound to a root element name here; only SAPITournamentInfoEndpoint is, under tournament_info.
   */
  public SAPIStandardTournamentInfoEndpoint createSAPIStandardTournamentInfoEndpoint() {
    return new SAPIStandardTournamentInfoEndpoint();
  }

  public SAPISimpleTournamentInfoEndpoint createSAPISimpleTournamentInfoEndpoint() {
    return new SAPISimpleTournamentInfoEndpoint();
  }

  public SAPIRaceTournamentInfoEndpoint createSAPIRaceTournamentInfoEndpoint() {
    return new SAPIRaceTournamentInfoEndpoint();
  }

  public SAPITournamentGroups createSAPITournamentGroups() {
    return new SAPITournamentGroups();
  }

  public SAPITournamentGroup createSAPITournamentGroup() {
    return new SAPITournamentGroup();
  }

  /**
   * Factories for nested classes join the outer and inner class names, which keeps them apart from
   * top-level classes with the same simple name.
   */
  public SAPITeamStatistics.SAPIStatistics createSAPITeamStatisticsSAPIStatistics() {
    return new SAPITeamStatistics.SAPIStatistics();
  }

  public SAPIReferenceIds.SAPIReferenceId createSAPIReferenceIdsSAPIReferenceId() {
    return new SAPIReferenceIds.SAPIReferenceId();
  }

  /**
   * Distinct from createSAPISportEvent: this builds the nested SAPISportEvent of
   * SAPISportEventChildren, not the top-level class of that name.
   */
  public SAPISportEventChildren.SAPISportEvent createSAPISportEventChildrenSAPISportEvent() {
    return new SAPISportEventChildren.SAPISportEvent();
  }

  /**
   * Two containers each nest a class called SAPIReferenceId. This method builds the one in
   * SAPICompetitorReferenceIds; the method above builds the one in SAPIReferenceIds.
   */
  public SAPICompetitorReferenceIds.SAPIReferenceId
      createSAPICompetitorReferenceIdsSAPIReferenceId() {
    return new SAPICompetitorReferenceIds.SAPIReferenceId();
  }

  /**
   * Declares competitor_profile as a global element of the schema namespace with
   * SAPICompetitorProfileEndpoint as its content type; JAXB consults this declaration when it
   * meets that root while unmarshalling.
   */
  @XmlElementDecl(namespace = "http://schemas.obraria.com/sportsapi/v1/unified",
      name = "competitor_profile")
  public JAXBElement<SAPICompetitorProfileEndpoint> createCompetitorProfile(
      SAPICompetitorProfileEndpoint value) {
    // The null scope marks the element as global rather than local to an enclosing type. The value
    // is stored as given, so passing null yields a wrapper whose isNil reports true.
    return new JAXBElement<SAPICompetitorProfileEndpoint>(_CompetitorProfile_QNAME,
        SAPICompetitorProfileEndpoint.class, null, value);
  }

  @XmlElementDecl(namespace = "http://schemas.obraria.com/sportsapi/v1/unified",
      name = "fixtures_fixture")
  public JAXBElement<SAPIFixturesEndpoint> createFixturesFixture(SAPIFixturesEndpoint value) {
    return new JAXBElement<SAPIFixturesEndpoint>(_FixturesFixture_QNAME,
        SAPIFixturesEndpoint.class, null, value);
  }

  @XmlElementDecl(namespace = "http://schemas.obraria.com/sportsapi/v1/unified",
      name = "match_summary")
  public JAXBElement<SAPIMatchSummaryEndpoint> createMatchSummary(SAPIMatchSummaryEndpoint value) {
    return new JAXBElement<SAPIMatchSummaryEndpoint>(_MatchSummary_QNAME,
        SAPIMatchSummaryEndpoint.class, null, value);
  }

  @XmlElementDecl(namespace = "http://schemas.obraria.com/sportsapi/v1/unified",
      name = "player_profile")
  public JAXBElement<SAPIPlayerProfileEndpoint> createPlayerProfile(SAPIPlayerProfileEndpoint value) {
    return new JAXBElement<SAPIPlayerProfileEndpoint>(_PlayerProfile_QNAME,
        SAPIPlayerProfileEndpoint.class, null, value);
  }

  /**
   * The wrapper's QName decides the element name on marshal, so the endpoint always comes out
   * under schedule whatever mapping its own class carries.
   */
  @XmlElementDecl(namespace = "http://schemas.obraria.com/sportsapi/v1/unified",
      name = "schedule")
  public JAXBElement<SAPIScheduleEndpoint> createSchedule(SAPIScheduleEndpoint value) {
    return new JAXBElement<SAPIScheduleEndpoint>(_Schedule_QNAME, SAPIScheduleEndpoint.class, null,
        value);
  }

  @XmlElementDecl(namespace = "http://schemas.obraria.com/sportsapi/v1/unified",
      name = "sport_tournaments")
  public JAXBElement<SAPISportTournamentsEndpoint> createSportTournaments(
      SAPISportTournamentsEndpoint value) {
    return new JAXBElement<SAPISportTournamentsEndpoint>(_SportTournaments_QNAME,
        SAPISportTournamentsEndpoint.class, null, value);
  }

  @XmlElementDecl(namespace = "http://schemas.obraria.com/sportsapi/v1/unified", name = "sports")
  public JAXBElement<SAPISportsEndpoint> createSports(SAPISportsEndpoint value) {
    return new JAXBElement<SAPISportsEndpoint>(_Sports_QNAME, SAPISportsEndpoint.class, null, value);
  }

  @XmlElementDecl(namespace = "http://schemas.obraria.com/sportsapi/v1/unified",
      name = "tournament_info")
  public JAXBElement<SAPITournamentInfoEndpoint> createTournamentInfo(
      SAPITournamentInfoEndpoint value) {
    return new JAXBElement<SAPITournamentInfoEndpoint>(_TournamentInfo_QNAME,
        SAPITournamentInfoEndpoint.class, null, value);
  }

  /**
   * Last of the root declarations. A new root element needs a QName constant and an annotated
   * method like this one, with identical namespace and local name in both.
   */
  @XmlElementDecl(namespace = "http://schemas.obraria.com/sportsapi/v1/unified",
      name = "tournaments")
  public JAXBElement<SAPITournamentsEndpoint> createTournaments(SAPITournamentsEndpoint value) {
    return new JAXBElement<SAPITournamentsEndpoint>(_Tournaments_QNAME,
        SAPITournamentsEndpoint.class, null, value);
  }

}
