package app.weather.repository;

/**
 * What Koin gives for DaoProvider: WeatherDaoRepository, which holds the database's settings DAO.
 */
public interface DaoProvider {
}
